/*
 * Builds an in-process metadata server with a Foundation repository and stores a prompt definition
 * and a prompt group as Prompt objects under Shared Data/Prompts. It then checks that a shared
 * prompt factory made for a new user loads each one by path. The steps run in order: repository,
 * OMRServer, folders, stored prompts, user, factory. Bad lookups surface as BackingStoreException,
 * and a null logger factory is rejected with IllegalArgumentException.
 */
package com.ralnoro.services.information.metadata.prompt;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.MdServerImpl;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinition;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.OMRServer;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserService;
import com.ralnoro.util.log.LoggerFactoryInterface;
import java.util.prefs.BackingStoreException;
import org.junit.jupiter.api.Test;

class SharedPromptTest {

	private static final String DEFINITION = "SBIP://METASERVER/Shared Data/Prompts/Region(Prompt)";
	private static final String GROUP = "SBIP://METASERVER/Shared Data/Prompts/Filters(Prompt)";

	@Test
	void sharedPromptsOfAUser() throws Exception {
		MdServerImpl md = new MdServerImpl("localhost");
		md.createRepository("Foundation");
		OMRServer server = new OMRServer(md);
		OMIRepositoryInterface repo = (OMIRepositoryInterface) server.getFoundationRepository();
		FolderInterface prompts = server.getRootFolder().makeSubfolder("Shared Data").makeSubfolder("Prompts");
		// Each pair is a name and its StoredText. The root element of the text decides whether the
		// entry loads as a definition or as a group, because asking for the group as a definition
		// fails below.
		for (String[] stored : new String[][] {{"Region", "<PromptDefinition/>"}, {"Filters", "<PromptGroup/>"}}) {
			Root prompt = (Root) repo.createMetadata(stored[0], "Prompt");
			prompt.setAttribute("StoredText", stored[1]);
			prompts.addItem((MetadataInterface) repo.factoryProcess(prompt));
		}
		UserContextInterface user = new UserService(null, server).newUser("ann", "pw", "corp");
		SharedPromptFactory factory = PersistenceFactoryWithServices.newSharedPromptFactory(user);

		assertInstanceOf(PromptDefinition.class, factory.getDefinitionFromFolder(DEFINITION));
		assertInstanceOf(PromptGroup.class, factory.getGroupFromFolder(GROUP));

		// A logger factory whose loggers discard every message is enough for newDefinition and
		// newGroup, which both refuse a null factory.
		LoggerFactoryInterface logFactory = name -> (message, detail) -> { };
		assertInstanceOf(SharedPromptDefinition.class, factory.newDefinition(DEFINITION, logFactory));
		assertInstanceOf(SharedPromptGroup.class, factory.newGroup(GROUP, logFactory));

		String missing = "SBIP://METASERVER/Shared Data/Prompts/Missing(Prompt)";
		// The message about the missing path is on the cause of the BackingStoreException, not on
		// the exception itself.
		assertEquals("No stored prompt is at " + missing,
				assertThrows(BackingStoreException.class, () -> factory.getDefinitionFromFolder(missing)).getCause().getMessage());
		assertThrows(BackingStoreException.class, () -> factory.getDefinitionFromFolder(GROUP));
		// A string that is not a path fails the same way as a path with nothing stored at it.
		assertThrows(BackingStoreException.class, () -> factory.getGroupFromFolder("not a path"));
		assertThrows(IllegalArgumentException.class, () -> factory.newGroup(GROUP, null));
	}
}
