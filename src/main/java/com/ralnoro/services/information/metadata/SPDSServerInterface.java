package com.ralnoro.services.information.metadata;

/**
 * A scalable data server, such as the Postgres server.
 */
public interface SPDSServerInterface extends ServerComponentInterface {
}
