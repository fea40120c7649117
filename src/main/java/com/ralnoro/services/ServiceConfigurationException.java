package com.ralnoro.services;

/**
 * General Exception to indicate an error during service
 * configuration has occurred.
 * 
 */
public class ServiceConfigurationException
extends ServiceException {

  private static final long serialVersionUID = 3617013052835181874L;

  public ServiceConfigurationException(String msg) {
    super(msg);
  }

  /**
   * The message is ServiceException's default text, not the cause's message.
   */
  public ServiceConfigurationException(Throwable cause) {
    super(cause);
  }

  public ServiceConfigurationException(Throwable cause, String msg) {
    super(cause, msg);
  }

}
