package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A server component reported as Server.Postgres. It exposes the host and the port of each source
 * connection as substitution properties, and the getter and setter share the same key scheme.
 */
public class OMRPostgresServer extends OMRServerComponent implements SPDSServerInterface
     { // class OMRPostgresServer {

  /*Public constructors*/

  public OMRPostgresServer() throws RemoteException
     { // OMRPostgresServer() {
     } // OMRPostgresServer() }

  public OMRPostgresServer(ServerComponent _o)throws RemoteException
     { // OMRPostgresServer( object) {
     // The public constructors pass OMRPostgresServer.class to the protected ones. A subclass
     // calls the protected forms directly to pass its own class.
     this(_o, OMRPostgresServer.class);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRPostgresServer( object) }

  public OMRPostgresServer(ServerComponentImpl _o)throws RemoteException
     { // OMRPostgresServer( object) {
     this(_o, OMRPostgresServer.class);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRPostgresServer( object) }

  public OMRPostgresServer(ServerComponentImpl_Stub _o)throws RemoteException
     { // OMRPostgresServer( object) {
     this(_o, OMRPostgresServer.class);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRPostgresServer( object) }

  public OMRPostgresServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder)
                                             throws RemoteException
     { // OMRPostgresServer( object, name, rootFolder) {
     this(_repos, _name, _rootFolder, OMRPostgresServer.class);
     setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
     } // OMRPostgresServer( object, name, rootFolder) }

  /**
   * These protected constructors set no compatibility range, so a subclass must set its own.
   */
  protected OMRPostgresServer(Class theClass) throws RemoteException
     { // OMRPostgresServer() {
     super(theClass);

     } // OMRPostgresServer() }

  protected OMRPostgresServer(ServerComponent _o, Class theClass)throws RemoteException
     { // OMRPostgresServer( object) {
     super(_o, theClass);

     } // OMRPostgresServer( object) }

  protected OMRPostgresServer(ServerComponentImpl _o, Class theClass)throws RemoteException
     { // OMRPostgresServer( object) {
     super(_o, theClass);

     } // OMRPostgresServer( object) }

  protected OMRPostgresServer(ServerComponentImpl_Stub _o, Class theClass)throws RemoteException
     { // OMRPostgresServer( object) {
     super(_o, theClass);

     } // OMRPostgresServer( object) }

  protected OMRPostgresServer(RepositoryInterface _repos, String _name, FolderInterface _rootFolder, Class theClass)
                                             throws RemoteException
     { // OMRPostgresServer( object, name, rootFolder) {
     super(_repos, _name, _rootFolder, theClass);
     ServerComponent _serverComponent = (ServerComponent) this._repositoryObject;
     // Only the name-based constructor stamps this identifier. The wrapping constructors leave the
     // repository object as given.
     _serverComponent.setClassIdentifier("Postgres");

     } // OMRPostgresServer( object, name, rootFolder) }



  /*Public methods*/

  @Override
  public String getType() throws RemoteException
     { // getType()() {
     return "Server.Postgres";
     } // getType()() }

  /*Constants*/

    public static final UsageVersion OLDEST_VERSION= new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION= new UsageVersion(1, 0);


  /**
     * Returns an instance of {@link com.ralnoro.storage.editableproperties.PropertyList PropertyList} containing
    * substitution properties of this Postgres server component.
     *
     * @return instance of {@link com.ralnoro.storage.editableproperties.PropertyList PropertyList} containing
    * substitution properties of this Postgres server component.
     */
        @Override
        public PropertyList getSubstitutionProperties()
        { // getSubstitutionProperties() {

        // The list stays empty when there is no type descriptor. If an exception is caught later,
        // the entries added so far are still returned.
        PropertyList srvProperties= new PropertyList();

        try
        { // try {

            // Without a type descriptor, no host or port entries are produced.
            if (getTypeDescriptor() != null)
            { // ( getTypeDescriptor() != null) {

              String serverName = this.getName();

                String hostName=  this.getMachine();

                // A missing or empty machine name adds no Host entry.
                if ( hostName != null && !(hostName.equals("")))
                { // ( hostName != null && !(hostName.equals("")))  {

                    srvProperties.addProperty("Host", hostName);

                }  // ( hostName != null && !(hostName.equals("")))  }

                // Get the connection values

                List _lstCon=this.getSourceConnections();
                if(_lstCon!=null && _lstCon.size()>0)
                { // (_lstCon!=null && _lstCon.size()>0){

                    for(int i=0;i<_lstCon.size();i++)
                    { // for(int i=0;i<_lstCon.size();i++){

                        ConnectionInterface con=(ConnectionInterface) _lstCon.get(i);
                        List lstProp=con.getProperties();
                        if(lstProp!=null && lstProp.size()>0){

                            for(int j=0;j<lstProp.size();j++)
                            { // for(int j=0;j<lstProp.size();j++){

                                PropertyInterface prop=(PropertyInterface) lstProp.get(j);
                                String propertyName= prop.getKey();

                              // A null port property name means no connection property matches, so
                              // no Port entries are written.
                              String port= ServerSubPropsHandler.getPortPropertyName(this.getType());
                              if(port!=null && port.equalsIgnoreCase(propertyName)){

                                                            // With several connections, keys are indexed from 1.
                                                            // For example, a second connection named C on server
                                                            // S yields Port[2] with the port value and
                                                            // Port.<connection type>[2] with the value C:S.
                                                            if(_lstCon.size()>1)
                              { // if the list of connections is more than 1

                                  String contextValue= con.getName()+":"+serverName;
                                  srvProperties.addBlankLine();
                                  srvProperties.addProperty("Port["+(i+1)+"]", prop.getValue());
                                  srvProperties.addProperty("Port."+con.getType()+"["+(i+1)+"]",contextValue);

                                                            } // if the list of connections is more than 1 }
                              else
                              {
                                  // With a single connection the key has no index. The setter
                                  // reads this same plain Port key.
                                  srvProperties.addBlankLine();
                                  srvProperties.addProperty("Port",prop.getValue());
                              }
                                                    }
                                                }
                                            }
                                        }
                                    } // for(int i=0;i<_lstCon.size();i++){ }
                                } // (_lstCon!=null && _lstCon.size()>0){ }

                            } // ( getTypeDescriptor() != null) }

                        catch(ServiceException e)
        { // catch(ServiceException e) {
                        // A failure partway through still returns the entries added before it.
                        e.printStackTrace();
                    } // catch(ServiceException e) }
        catch(RemoteException e)
        { // catch(RemoteException e) {
              e.printStackTrace();
          }  // catch(RemoteException e) }


       return srvProperties;

    } // getSubstitutionProperties()() }


    /**
     * Sets the host on this server component and the port on its source connections.
     * @throws com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException
     * The substitution model of the object does not conform to the specification provided by the getSubstitutionProperties method.
     */
  @Override
  public void setSubstitutionProperties(PropertyMap map)
      throws UnexpectedSubstitutionException
  { // setSubstitutionProperties() {

    try
    { // ( try {

      // Without a type descriptor, nothing on the component or its connections is changed.
      if (getTypeDescriptor() != null)
      { // ( getTypeDescriptor() != null) {
        String hostName = map.getProperty("Host");
        // A missing or empty Host leaves the current machine unchanged.
        if (hostName != null && !(hostName.equals("")))
        { // ( hostName != null && !(hostName.equals("")))  {
            this.setMachine(hostName);
        } // ( hostName != null && !(hostName.equals("")))  }

        // Handle the parameters in the connections

        List _lstCon = this.getSourceConnections();
        if (_lstCon != null && _lstCon.size() > 0)
        { // ( lstCon != null && lstCon.size() > 0) {

          for (int i = 0; i < _lstCon.size(); i++)
          { // for (int i = 0; i < lstCon.size(); i++) {

            ConnectionInterface objCon = (ConnectionInterface) _lstCon.get(i);

            // Check the Port property.
            String port = null;
            // The key form must mirror getSubstitutionProperties: plain Port for one connection,
            // Port[i+1] for several. For example, the third connection reads index 3.
            if(_lstCon.size()==1){
              port= map.getProperty("Port");
            }else{
               port = map.getProperty("Port",(i+1));
            }


            // When the map has no port for this connection, that connection is left as it is.
            if (port != null)
            {

              String PropName = ServerSubPropsHandler.getPortPropertyName(this.getType());
              objCon.setProperty(objCon, port, PropName);
						}
                    }
                } // ( lstCon != null && lstCon.size() > 0) }

            } // ( getTypeDescriptor() != null) }




    } // ( try {
    catch (NumberFormatException e)
        { // catch(NumberFormatException e) {
      e.printStackTrace();
      // Checked failures are rewrapped as UnexpectedSubstitutionException, so the caller sees that
      // the map was not fully applied.
      throw new UnexpectedSubstitutionException(e);
  } // catch(NumberFormatException e) }
    catch (ServiceException e)
        { // catch(ServiceException e) {
          e.printStackTrace();
          throw new UnexpectedSubstitutionException(e);
  } // catch(ServiceException e) }
    catch (RemoteException e)
  { // catch(RemoteException e) {
        e.printStackTrace();
      throw new UnexpectedSubstitutionException(e);
    } // catch(RemoteException e) }
        catch (Exception e)
        { // catch(Exception e) {
          // Any other exception is printed and rethrown the same way.
          e.printStackTrace();
          throw new UnexpectedSubstitutionException(e);
        } // catch(Exception e) }

    } // setSubstitutionProperties() }


     } // class OMRPostgresServer }
