/*
 * Contract for subscribing a listener to Jini services that match a template.
 */
import java.io.IOException;
import java.rmi.RemoteException;

import net.jini.core.lookup.ServiceTemplate;

public interface JiniServiceBrowserInterface {
  public void addListener(JiniServiceBrowserListener listener, ServiceTemplate _st) throws IOException, RemoteException;  
  }
