/*
 * Static entry points for shared prompts: a SharedPromptFactoryImpl built for a user, PathUrl
 * parsing that turns a malformed URL into a localized ServiceException, and a logger factory that
 * bridges to the session's logging service.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RB;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingService2;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.LoggerFactoryInterface;
import java.rmi.RemoteException;

/**
 * The way in to the shared prompts of a user, and the helpers they use.
 */
public final class PersistenceFactoryWithServices {

    private PersistenceFactoryWithServices() {
    }

    /** A factory of the shared prompt definitions and groups stored in the user's server. */
    public static SharedPromptFactory newSharedPromptFactory(UserContextInterface user) {
        return new SharedPromptFactoryImpl(user);
    }

    /** The path a URL names, for the user. */
    static PathUrl newPathUrlFromString(UserContextInterface user, String url) throws ServiceException, RemoteException {
        try {
            return new PathUrl(url);
        } catch (IllegalArgumentException e) {
            // The malformed URL is placed in the localized message, and the parse failure is kept
            // as the cause.
            throw new ServiceException(e, Message.format(RB.getStringResource("Prompts.badurl.ex.fmt.txt"), url));
        }
    }

    /**
     * A logger factory whose loggers write to the session's loggers; a logger the session cannot
     * give is null.
     */
    static LoggerFactoryInterface newLoggerFactory(SessionContextInterface session) {
        // The logging service is looked up each time the returned factory is asked for a name, not
        // once here.
        return name -> {
            try {
                LoggerInterface logger = LoggingService2.getService().getLogger(name, session);
                // Every message goes out at debug level, with the message and the detail joined by
                // a single space.
                return (message, detail) -> logger.debug(message + " " + detail);
            } catch (RemoteException e) {
                // A RemoteException gives a null logger rather than a failure, so callers of the
                // factory must handle null.
                return null;
            }
        };
    }
}
