package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.TCPIPConnectionImpl;
import com.ralnoro.metadata.remote.impl.TCPIPConnectionImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.net.URI;
import java.rmi.RemoteException;
import java.sql.Types;

/**
 * <code>ProxyInterface</code> implementor
 */
public class OMRProxy
    extends OMRTCPIPConnection
    implements ProxyInterface
{

    /**
     * The URI path is kept as the default value of a Property with this name in the connection's
     * property list.
     */
    protected static final String PROXY_PATH_PROPNAME = "ProxyPath";
    protected static final String PROXY_APP_PROTOCOL = "Proxy";

    /**
     * These are parallel arrays: index i of m_supportedSchemes pairs with index i of m_defPorts,
     * so http maps to 80 and https to 443. Keep both the same length and order.
     */
    protected static String[] m_supportedSchemes = { "http", "https" };
    protected static int[] m_defPorts = { 80, 443 };

    /**
     * <code>TCPIPConnection</code> constructor.
     * @param o The underlying object.
     * @throws RemoteException If any communication errors happen.
     */
    public OMRProxy( TCPIPConnection o )
        throws RemoteException
    {
        super( o );
    }

    /**
     * <code>TCPIPConnection</code> constructor.
     * @param o The underlying object.
     * @throws RemoteException If any communication errors happen.
     */
    public OMRProxy( TCPIPConnectionImpl o )
        throws RemoteException
    {
        super( o );
    }

    /**
     * <code>TCPIPConnection</code> constructor.
     * @param o The underlying object.
     * @throws RemoteException If any communication errors happen.
     */
    public OMRProxy( TCPIPConnectionImpl_Stub o )
        throws RemoteException
    {
        super( o );
    }

    /**
     * @see com.ralnoro.services.information.metadata.OMRTCPIPConnection#OMRTCPIPConnection(com.ralnoro.services.information.RepositoryInterface, String, FolderInterface)
     */
    public OMRProxy( RepositoryInterface repos, String name, FolderInterface parent )
        throws RemoteException
    {
        super( repos, name, parent );
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ProxyInterface#getPath()
     */
    public String getPath()
        throws ServiceException, RemoteException
    {
        StringBuilder path = new StringBuilder();
        TCPIPConnection proxyConn = (TCPIPConnection) _repositoryObject;
        try {
            AssociationList properties = proxyConn.getProperties();
            // Every ProxyPath property found is appended. With none, the result is an empty
            // string, never null.
            for( int i = 0; i < properties.size(); i++ ) {
                Property pathProp = (Property) properties.get( i );
                if( pathProp.getPropertyName().equals( PROXY_PATH_PROPNAME ) ) {
                    path.append( pathProp.getDefaultValue() );
                }
            }
        }
        catch( MdException e ) {
            throw new ServiceException( e, RB.getStringResource("Proxy.patherror.ex.txt") ); //$NON-NLS-1$
        }
        return path.toString();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ProxyInterface#getScheme()
     */
    public String getScheme() throws RemoteException
    {
        return ((TCPIPConnection) _repositoryObject).getCommunicationProtocol();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ProxyInterface#getURI()
     */
    public String getURI()
        throws ServiceException, RemoteException
    {

        StringBuilder uriBuilder = new StringBuilder();
        // scheme://host
        uriBuilder.append( getScheme() + "://" + getHost() ); //$NON-NLS-1$
        // [<port>]
        if( !isUsingDefaultPort() )
            uriBuilder.append( ":" + String.valueOf( getPort() ) ); //$NON-NLS-1$
        // Path (if there is a path, lets hope it starts with a /)
        String path = getPath();
        if( path != null && path.length() != 0 )
            uriBuilder.append( path );

        return uriBuilder.toString();

    }

    /**
     * Matching ignores case. A null or unsupported scheme yields 0.
     */
    private int getDefaultPortForScheme( String scheme )
    {

        for( int i = 0; i < m_supportedSchemes.length; i++ ) {
            if( m_supportedSchemes[i].equalsIgnoreCase( scheme ) ) {
                return m_defPorts[i];
            }
        }

        return 0;

    }

    /**
     * For an unsupported scheme the default is 0, so any real port is written into the URI
     * explicitly.
     */
    private boolean isUsingDefaultPort()
        throws ServiceException, RemoteException
    {

        return getPort() == getDefaultPortForScheme( getScheme() );

    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ProxyInterface#setPath(String)
     */
    public void setPath( String path )
        throws RemoteException, ServiceException
    {

        TCPIPConnection proxyConn = (TCPIPConnection) _repositoryObject;
        try {
            AssociationList properties = proxyConn.getProperties();
            // Walk the list of current properties and see if we can find the ProxyPath property.
            boolean found = false;
            for( int i = 0; i < properties.size(); i++ ) {
                Property pathProp = (Property) properties.get( i );
                if( pathProp.getPropertyName().equals( PROXY_PATH_PROPNAME ) ) {
                    pathProp.setDefaultValue( path );
                    found = true;
                    break;
                }
            }

            // A new VARCHAR Property is created only when no ProxyPath property exists, so
            // repeated calls never add a second one.
            if( found == false ) {
                Property pathProp = (Property) ((OMIRepositoryInterface) _repository).createMetadata( RB.getStringResource("Proxy.pathpropname.ex.txt"), //$NON-NLS-1$
                    "Property" );
                pathProp.setPropertyName( PROXY_PATH_PROPNAME );
                pathProp.setSQLType( Types.VARCHAR );
                pathProp.setDefaultValue( path );
                proxyConn.getProperties().add( pathProp );
            }
        }
        catch( MdException e ) {
            throw new ServiceException( e, RB.getStringResource("Proxy.setpatherror.ex.txt") ); //$NON-NLS-1$
        }

    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ProxyInterface#setScheme(String)
     */
    public void setScheme( String scheme )
        throws RemoteException
    {

        /*
         * We can get away with just setting the comm protocol
         * without validating here since setURI will do the right
         * thing.
         */
        ((TCPIPConnection) _repositoryObject).setCommunicationProtocol( scheme );

    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.information.metadata.ProxyInterface#setURI(String)
     */
    public void setURI( String uri )
        throws ServiceException, RemoteException
    {

        // The URI is fully validated before any field is set, so a rejected URI leaves the scheme,
        // host, port and path unchanged.
        URI ourURI = URI.create( uri ); // will throw IAE if this is garbage.

        // Now validate the URI and throw the appropriate exceptions
        validate( ourURI );

        // URI looks good, lets now set our values.
        initializeFromURI( ourURI );

    }

    private void initializeFromURI( URI ourURI )
        throws RemoteException, ServiceException
    {

        setScheme( ourURI.getScheme() );
        setHost( ourURI.getHost() );
        // Handling port
        int port = ourURI.getPort();

        if( port == -1 )
            setPort( getDefaultPortForScheme( ourURI.getScheme() ) );
        else
            setPort( port );

        setPath( ourURI.getPath() );

    }

    private void validate( URI uri )
        throws ServiceException
    {

        // First check to see if the scheme is there
        String scheme = uri.getScheme();
        boolean ok = false;

        // A relative URI has no scheme and is rejected before the supported schemes are checked.
        if( scheme == null )
            throw new ServiceException( RB.getStringResource("Proxy.invformaterror.ex.txt") ); //$NON-NLS-1$

        for( int i = 0; i < m_supportedSchemes.length && !ok; i++ ) {
            if( m_supportedSchemes[i].equalsIgnoreCase( scheme ) )
                ok = true;
        }

        if( !ok )
            throw new ServiceException( RB.getStringResource("Proxy.unsuppscheme.ex.txt") ); //$NON-NLS-1$


        // Check to see if port is within range if specified
        if( uri.getPort() != -1 && uri.getPort() > 65535 )
            throw new ServiceException( RB.getStringResource("Proxy.invalidport.ex.txt") ); //$NON-NLS-1$


    }

}
