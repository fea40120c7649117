/*
 * Signals that a requested service could not be found, and can carry the ServiceTemplate that
 * described the lookup. Each constructor that takes a template first delegates to a message-only
 * or cause-and-message constructor, then stores the template. getMessage folds the template's text
 * into the message when a template is present.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * Wraps a ServiceTemplate. Exception indicates that a service is not available.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class ServiceNotAvailableException extends ServiceException implements Serializable
{
	private static final long serialVersionUID = 9080982357342216906L;

	/**
	 * Looked up once when the class is initialized, so every instance built without an explicit
	 * message shares this string.
	 */
	private static final String DEFAULT_MESSAGE = RB.getStringResource("ServiceNotAvailableException.defaultMessage.txt");

	private ServiceTemplate _serviceTemplate = null;

	public ServiceNotAvailableException()
	{
		super(DEFAULT_MESSAGE);
	}

	public ServiceNotAvailableException(String message)
	{
		super(message);
	}

	public ServiceNotAvailableException(Throwable cause, String message)
	{
		super(cause, message);
	}
	
	public ServiceNotAvailableException(ServiceTemplate serviceTemplate)
	{
		this(DEFAULT_MESSAGE);
		setServiceTemplate(serviceTemplate);
	}

	public ServiceNotAvailableException(String message, ServiceTemplate serviceTemplate)
	{
		this(message);
		setServiceTemplate(serviceTemplate);
	}

	public ServiceNotAvailableException(ServiceTemplate serviceTemplate, Throwable cause)
	{
		this(cause, DEFAULT_MESSAGE);
		setServiceTemplate(serviceTemplate);
	}

	public ServiceNotAvailableException(String message, Throwable cause, ServiceTemplate serviceTemplate)
	{
		this(cause, message);
		setServiceTemplate(serviceTemplate);
	}

	private final void setServiceTemplate(ServiceTemplate serviceTemplate)
	{
		_serviceTemplate = serviceTemplate;
	}

	/**
	 * Returns the associated serviceTemplate.
	 */
	public final ServiceTemplate getServiceTemplate()
	{
		return _serviceTemplate;
	}

	/**
	 * Returns the message for this exception including service lookup information, if available.
	 */
	@Override
	public final String getMessage()
	{
		String superMsg = super.getMessage();
		// With no template the inherited message is returned unchanged. Otherwise the inherited
		// message and the template's toString text are both formatted through the resource
		// pattern, so the final wording depends on that pattern.
		String serviceTemplateMsg = _serviceTemplate != null ? _serviceTemplate.toString() : null;

		return (serviceTemplateMsg != null) ? 
				Message.format(RB.getResources(), "ServiceNotAvailableException.msg.fmt.txt", superMsg, serviceTemplateMsg) :
				superMsg;
	}
}
