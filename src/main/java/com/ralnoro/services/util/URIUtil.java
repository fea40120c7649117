package com.ralnoro.services.util;

import com.ralnoro.codepolicy.SASScope;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

/**
 * Utility to help with strings that contain URIs that use the URI class.
 */
@SASScope
public class URIUtil {

	private static final int PORT_INVALID = -1;
	private static final int PORT_DAV = 80;
	private static final int PORT_HTTP = 80;
	private static final int PORT_HTTPS = 443;
	private static final int PORT_LDAP = 389;
	private static final int PORT_LDAPS = 636;
	private static final int PORT_OMI = 8561;
	
	/**
	 * Determine whether one URI is a prefix of another URI.
	 */
    public static String url1StartsWithUrl2(String url1, String url2) {
        // Returns url1's path after url2's path when scheme, host and effective port match.
        // Returns "" for equal paths. Returns null on a parse failure, a different authority, or a
        // path that is not a whole-segment prefix. For omi, ipod and ldap, url1's full path is
        // returned.
        String relpath = null;
        String scheme1=null;
        String scheme2=null;
        String host1=null;
        String host2=null;
        int port1 = PORT_INVALID;
        int port2 = PORT_INVALID;
        String path1=null;
        String path2=null;
        URI _uri1 = null, _uri2 = null;
        
        try {
        	_uri1 = new URI(url1);
        	_uri2 = new URI(url2);
        } catch (URISyntaxException e) {
        	e.printStackTrace();
        	return relpath;
        }
        
        scheme1 = _uri1.getScheme();
        // A missing scheme counts as the empty scheme, on both sides.
        if (scheme1 == null) {
        	scheme1 = "";
        }
        scheme2 = _uri2.getScheme();
        if (scheme2 == null) {
        	scheme2 = "";
        }
        host1 = _uri1.getHost();
        host2 = _uri2.getHost();
        port1 = _uri1.getPort();
        if (port1 == PORT_INVALID) {
        	port1 = getDefaultPort(scheme1);
        }
        port2 = _uri2.getPort();
        if (port2 == PORT_INVALID) {
        	port2 = getDefaultPort(scheme2);
        }
        path1 = _uri1.getPath();
        path2 = _uri2.getPath();

        // hostsEqual resolves names, so this test can block on DNS.
        if( (equalIgnoringCase( scheme1, scheme2 ) ) &&
        		hostsEqual(host1, host2) && (port1 == port2)) {
        	
            if ("omi".equalsIgnoreCase(scheme1)) {
	           // Do no additional processing here.
	           return path1;
            } else if ("ipod".equalsIgnoreCase(scheme1)) {
	           // No additional processing of ldap dn's here.
	           return path1;
            } else if ("ldap".equalsIgnoreCase(scheme1)) {
	           // No additional processing of ldap schemes here.
	           return path1;
            } else {
                // try literal match on standard file system URLs
                if(path1.equals(path2)) {
                    return "";
                } else if(path1.startsWith(path2)) {
                    StringBuffer path = new StringBuffer( path1.length() + 10 );
                    StringTokenizer st1 = new StringTokenizer(path1, "/");
                    StringTokenizer st2 = new StringTokenizer(path2, "/");
                    // Only url2's segments are walked. path1 starts with path2, so st1 has at
                    // least as many tokens.
                    while(st2.hasMoreTokens()) {
                        // get the actual token
                        String seg1 = st1.nextToken();
                        String seg2 = st2.nextToken();
                        if(!seg1.equals(seg2)) {
                            return null;
                        } else {
                            path.append( '/' + seg1 );
                        }
                    }
                    // The offset is the rebuilt prefix length, not path2's, so a trailing slash on
                    // url2 is harmless: path2 "/a/b/" with path1 "/a/b/c" gives "/c".
                    relpath = path1.substring( path.length() );
                }
            }
        }
        return relpath;
    }

	/**
	 * A null or unlisted scheme yields -1, which only equals another -1.
	 */
	private static int getDefaultPort(String scheme) {

		int port = PORT_INVALID;
		
		if (scheme == null) {
			port = PORT_INVALID;
		} else if (scheme.equalsIgnoreCase("http")) {
			port = PORT_HTTP;
		} else if (scheme.equalsIgnoreCase("dav")) {
			port = PORT_DAV;
		} else if (scheme.equalsIgnoreCase("https")) {
			port = PORT_HTTPS;
		} else if (scheme.equalsIgnoreCase("ldap")) {
			port = PORT_LDAP;
		} else if (scheme.equalsIgnoreCase("ldaps")) {
			port = PORT_LDAPS;
		} else if (scheme.equalsIgnoreCase("omi")) {
			port = PORT_OMI;
		} else if (scheme.equalsIgnoreCase("ipod")) {
			port = PORT_OMI;
		} else if (scheme.equalsIgnoreCase("sas-oma")) {
			port = PORT_OMI;
		}
		
		return port;
	}

	/**
	 * Null-tolerant: two nulls are equal, one null is not.
	 */
	private static boolean equalIgnoringCase(String s, String t) {
        boolean isEqual = false;

        if(s == t) {
            isEqual = true;
        } else if(s!=null && t!=null) {
            isEqual = s.equalsIgnoreCase(t);
        }
        return isEqual;
    }

    /**
     * Accepts a partial URI path ("file segment") and appends it
     * to the a URI path without regard to either part possessing
     * a leading/trailing "/". Result will contain either zero or
     * one leading "/" and zero trailing "/".
     */
    public static String addSegment(String path, String segment) {
    	// Neither argument may be null. Example: "/a" and "/b" give "/a/b"; "" and "" give "/".
    	// Only one leading slash is dropped from the segment.
    	StringBuffer tmp = new StringBuffer(path.trim());
        if (tmp.length() == 0 ||
            tmp.charAt(tmp.length() - 1) != '/') {
        	tmp.append("/");
        }
    	
        String tmpSegment = segment.trim();
        //If file segment starts with '/' skip first char
        if (tmpSegment.length() > 0 && tmpSegment.charAt(0) == '/') {
        	if (tmpSegment.length() > 1) {
        		tmp.append(tmpSegment.substring(1));
        	}
        } else {
        	tmp.append(tmpSegment);
        }
        
        return tmp.toString();
    }

	/**
	 * Two different names for one address count as equal, and resolving them can block on DNS.
	 */
	private static boolean hostsEqual(String host1, String host2) {
		
		if (host1 == host2) {
			return true;
		}
		
		if (host1 == null && host2 == null) {
			return true;
		}
		
		if (host1 == null) {
			return false;
		}
		
		if (!(host2 == null)) {
			
			//Compare the resolved addresses; if resolution fails, compare the names
			//	ignoring case.
			boolean host_match = false;
			try {
				InetAddress myAddress = InetAddress.getByName(host1);
				InetAddress hisAddress = InetAddress.getByName(host2);
				host_match = myAddress.equals(hisAddress);
			} catch (UnknownHostException uhex) {
				//At least one of the host names could not be resolved
				host_match = host1.equalsIgnoreCase(host2);
			}
			
			return host_match;
		}

		//If we get here, the hosts are different and false should be returned
		return false;
}
	
	/**
	 * Returns a new String with leading slashes stripped. If no other data
	 * exists in the String, the result will be the empty String ("").
	 */
	public static String stripLeadingSlashes(String buffer) {
		// Example: "///a/" gives "a/".
		int len = buffer.length();
		for(int i=0; i<len; i++) {
			if (buffer.charAt(i)!='/') {
				return buffer.substring(i);
			}
		}
		return "";
	}
	
	/**
	 * Returns a new String with trailing slashes stripped. If no other data
	 * exists in the String, the result will be the empty String ("")
	 */
	public static String stripTrailingSlashes(String path) {
		StringBuffer buffer = new StringBuffer(path);
		// Remove any trailing slashes
        int len = buffer.length();
        for(int i=len-1; i>=0; i--)
        {
            if(buffer.charAt(i)!='/')
                break;
            // Truncating at i drops the slash at i. Example: "a//" gives "a", "///" gives "".
            buffer.setLength(i);
        }
        return buffer.toString();
	}
}
