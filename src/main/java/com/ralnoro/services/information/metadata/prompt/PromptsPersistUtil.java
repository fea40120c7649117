/*
 * Resolves a PathUrl against the user's server folders and works out which prompt class the stored
 * XML holds. read() walks the root folder down through every name but the last, picks the item
 * with the last name (and the type, when the URL gives one), parses its StoredText, and asks
 * PromptObjectFactory for an object matching the root element's tag. The two lookup methods only
 * check that this object is a definition or a group. Every failure along the way ends as a
 * ServiceException with a localized message.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RB;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.xml.sax.InputSource;

/**
 * Reads the prompt definitions and groups stored in a user's server: the object a path names keeps
 * the prompt's XML in its StoredText attribute, and the XML's root element names its class.
 */
final class PromptsPersistUtil {

    private PromptsPersistUtil() {
    }

    static PromptDefinitionInterface getDefinitionFromFolder(PathUrl path, UserContextInterface user)
            throws ServiceException, RemoteException {
        PersistenceInterface prompt = read(path, user);
        // A group or other prompt object found at the path is rejected here with the
        // not-a-definition message.
        if (!(prompt instanceof PromptDefinitionInterface)) {
            throw new ServiceException(Message.format(RB.getStringResource("Prompts.notdefinition.ex.fmt.txt"), path));
        }
        return (PromptDefinitionInterface) prompt;
    }

    static PromptGroupInterface getGroupFromFolder(PathUrl path, UserContextInterface user)
            throws ServiceException, RemoteException {
        PersistenceInterface prompt = read(path, user);
        // Mirrors the definition check: anything other than a group is rejected.
        if (!(prompt instanceof PromptGroupInterface)) {
            throw new ServiceException(Message.format(RB.getStringResource("Prompts.notgroup.ex.fmt.txt"), path));
        }
        return (PromptGroupInterface) prompt;
    }

    private static PersistenceInterface read(PathUrl path, UserContextInterface user)
            throws ServiceException, RemoteException {
        List<String> names = path.getPath();
        // A user with no server leaves folder null, which ends the walk and leads to the not-found
        // error.
        FolderInterface folder = user.getServer() == null ? null : user.getServer().getRootFolder();
        // Stops one name short, because the last name is the stored object rather than a folder;
        // the path a/b/p visits a, then b.
        for (int i = 0; folder != null && i < names.size() - 1; i++) {
            folder = folder.getSubfolder(names.get(i));
        }
        MetadataInterface stored = null;
        // An empty path or a missing folder leaves nothing to scan, which also keeps getName()
        // from being called when it would return null.
        for (Object item : folder == null || names.isEmpty() ? List.of() : folder.getItems()) {
            MetadataInterface candidate = (MetadataInterface) item;
            if (path.getName().equals(candidate.getName())
                    && (path.getType() == null || path.getType().equals(candidate.getType()))) {
                // There is no break, so when several items match, the last one in getItems() order
                // wins.
                stored = candidate;
            }
        }
        // An object without the StoredText attribute counts as not found, the same as a missing
        // object.
        String xml = stored == null ? null : ((Root) stored.getRepositoryEntity()).getAttribute("StoredText");
        if (xml == null) {
            throw new ServiceException(Message.format(RB.getStringResource("Prompts.notfound.ex.fmt.txt"), path));
        }
        try {
            // The whole text is parsed, which rejects malformed XML, but only the root element's
            // tag name is used afterwards.
            String element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement().getTagName();
            PromptObjectFactory factory = PromptObjectFactory.getInstance();
            if (!factory.isElementRecognized(element)) {
                throw new ServiceException(Message.format(RB.getStringResource("Prompts.unknown.ex.fmt.txt"), element));
            }
            return factory.newObject(element);
        } catch (ServiceException e) {
            // Rethrown unchanged so the unknown-element message keeps the tag name; any other
            // failure, such as a parse error, is reported against the path.
            throw e;
        } catch (Exception e) {
            throw new ServiceException(e, Message.format(RB.getStringResource("Prompts.unknown.ex.fmt.txt"), path));
        }
    }
}
