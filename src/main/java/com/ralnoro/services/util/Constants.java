package com.ralnoro.services.util;

/**
 * <tt>Constants</tt> contains a collection of literal values for reference.
 */
public class Constants
{

    // Name space for XML 'xmlns'
    public static final String NS_XMLNS_URI = "http://www.w3.org/2000/xmlns/";

    /**
     * Bare prefix with no colon. Each _PREFIX_COLON constant in this class is built by appending
     * ":" to its prefix, so a qualified name such as "xmlns:" + local always uses the same prefix
     * text as the unqualified form. NS_XMLNS_URI is the namespace that the XML Namespaces standard
     * reserves for xmlns declarations, so it must stay exactly as written. The other URI constants
     * are compared as plain strings by namespace-aware XML code, so any change to their text,
     * including the trailing version suffix, makes documents written with the old value stop
     * matching. Changing a prefix value alters the prefixes in newly written documents. It does
     * not alter the namespace those elements belong to, which only the URI decides.
     */
    public static final String NS_XMLNS_PREFIX = "xmlns";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_XMLNS_PREFIX_COLON = NS_XMLNS_PREFIX + ":";
    
    
    /*
     * service.events processor
     */
    public static final String NS_EVENTS_URI = "http://www.vendor.example/xml/" + 
                                               "namespace/services.events-1.1";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_EVENTS_PREFIX = "sas-event";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_EVENTS_PREFIX_COLON = NS_EVENTS_PREFIX + ":";
    
    
    /**
     * Name space for publishing. 
     */    
    public static final String NS_PUBLISH_URI = "http://www.vendor.example/" + 
        "xml/namespace/services.publish-1.1";
    
    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_PUBLISH_PREFIX = "sas-publish";
    
    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_PUBLISH_PREFIX_COLON = NS_PUBLISH_PREFIX + ":";

    /**
     * Name space that is reserved for publishing. 
     */
    public static final String NS_PUBLISH_RESERVED_URI = "http://www.vendor.example/" + 
        "xml/namespace/services.publish.reserved-1.1";

    
    /**
     * Name space for Stored Process alerts.
     * Not to be confused with the Publish Alert service.
     */    
    public static final String NS_STOREDPROCESS_ALERT_URI = "http://www.vendor."+
        "example/xml/namespace/services.alerts.sp-1.1";
    
    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_STOREDPROCESS_ALERT_PREFIX = 
        "sas-alerts-sp";
    
    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_STOREDPROCESS_ALERT_PREFIX_COLON = 
        NS_STOREDPROCESS_ALERT_PREFIX + ":";

    /**
     * Name space for PublishWebDAV. 
     */
    public static final String NS_PUBLISH_WEBDAV_URI = "http://www.vendor.example/" + 
        "rnd/itech/WebDAV";

    /**
     * Name space for WebDAV. 
     */
    public static final String NS_WEBDAV_URI = "http://www.vendor.example/" + 
        "xml/namespace/services.webdav-1.1";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_WEBDAV_PREFIX = "sas-webdav";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_WEBDAV_PREFIX_COLON = NS_WEBDAV_PREFIX + ":";

    /**
     * Name space for comments tag.
     */
    public static final String NS_WEBDAV_COMMENTS_URI = "http://www.vendor.example/" +
                                          "xml/namespace/services.webdav.comments-1.1";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_WEBDAV_COMMENTS_PREFIX = "sas-webdav-comments";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_WEBDAV_COMMENTS_PREFIX_COLON = NS_WEBDAV_COMMENTS_PREFIX + ":";

    /**
     * Name space for eventx tag.
     */
    public static final String NS_WEBDAV_EVENTX_URI = "http://www.vendor.example/" +
                                          "xml/namespace/services.webdav.eventx-1.1";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_WEBDAV_EVENTX_PREFIX = "sas-webdav-eventx";

    /**
     * Prefix for potential additional Name spaces. If you need to reference the
     * NS with a colon somewhere, it's here!
     */
    public static final String NS_WEBDAV_EVENTX_PREFIX_COLON = NS_WEBDAV_EVENTX_PREFIX + ":";

    
    /** 
     * Constructor made private to prevent instantiation.
     */
    private Constants()
    {
    }
    
    
}
