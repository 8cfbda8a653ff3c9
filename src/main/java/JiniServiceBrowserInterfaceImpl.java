/*
 * Wraps a Jini service discovery manager and a lookup cache for one template. It passes additions
 * and removals of matching services to a single user listener and prints each one. Calling
 * addListener again replaces the previous discovery session.
 */
import java.io.IOException;
import java.rmi.RemoteException;

import net.jini.core.lookup.ServiceItem;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.LookupCache;
import net.jini.lookup.ServiceDiscoveryEvent;
import net.jini.lookup.ServiceDiscoveryListener;
import net.jini.lookup.ServiceDiscoveryManager;

public class JiniServiceBrowserInterfaceImpl implements JiniServiceBrowserInterface, ServiceDiscoveryListener {
  protected int deadCount = 0;
  
  LookupCache LUC = null;
  ServiceDiscoveryManager SDM = null;
  JiniServiceBrowserListener userListener = null;

  public void addListener(JiniServiceBrowserListener listener, ServiceTemplate _st) throws IOException, RemoteException {
    // Shuts down any earlier manager first, so each instance has only one active discovery session
    // and listener.
    terminate();
    this.userListener = listener;
    // Null arguments make the manager create its own default discovery and lease renewal managers.
    SDM = new ServiceDiscoveryManager(null, null);
    LUC = SDM.createLookupCache(_st, null, this);
    }

  void terminate() {
    if (SDM != null) SDM.terminate();
    }

  public void serviceAdded(ServiceDiscoveryEvent e) {
      deadCount = 0;
      ServiceItem result = e.getPostEventServiceItem();
      System.out.println("Service detected: " + result.service);
      userListener.serviceAdded(result);
      }

  public void serviceRemoved(ServiceDiscoveryEvent e) {
      // A removed service comes from the pre-event item, because no post-event item exists after
      // removal.
      ServiceItem result = e.getPreEventServiceItem();
      deadCount = 0;
      System.out.println("Service removed: " + result.service);
      userListener.serviceRemoved(result);
      }

  public void serviceChanged(ServiceDiscoveryEvent e) {
      // Service changes are ignored
      }
  }
