import java.util.*;

import net.jini.core.lookup.*;
import se.sics.sview.core.*;

// Plays the host until standard input ends.
public class JiniServiceBrowserExample implements ServiceContext {
  Map<String, ServiceInterfaceFactory> factories = new HashMap<String, ServiceInterfaceFactory>();

  public void setState(int state) {
    System.out.println("state " + state);
    }

  public synchronized void registerService(String name, ServiceInterfaceFactory factory) {
    factories.put(name, factory);
    notifyAll();
    }

  public synchronized void unregisterService(String name) {
    factories.remove(name);
    }

  public static void main(String[] args) throws Exception {
    JiniServiceBrowserExample host = new JiniServiceBrowserExample();
    ServiceComponent browser = new JiniServiceBrowser();
    browser.initialize(host, null);
    browser.start(host, null);
    String name = "jini service browser";
    synchronized (host) {
      while (!host.factories.containsKey(name)) host.wait();
      }
    JiniServiceBrowserInterface i = (JiniServiceBrowserInterface) host.factories.get(name).createServiceInterface(name);
    i.addListener(new JiniServiceBrowserListener() {
      public void serviceAdded(ServiceItem result) { System.out.println("added " + result.serviceID); }
      public void serviceRemoved(ServiceItem result) { System.out.println("removed " + result.serviceID); }
      }, new ServiceTemplate(null, args.length > 0 ? new Class[] { Class.forName(args[0]) } : null, null));
    while (System.in.read() >= 0);
    browser.stop(host, null);
    System.exit(0);
    }
  }
