/*
 * Runs the Jini service browser component under a minimal host and prints the ID of each service
 * it reports as added or removed. The host keeps only the factory that the component registers.
 * main waits for that factory, asks it for the browser interface and attaches a listener with an
 * all-null template. When standard input reaches end of stream, main stops the component.
 */
import net.jini.core.lookup.*;
import se.sics.sview.core.*;

// Plays the host until standard input ends.
public class JiniServiceBrowserExample implements ServiceContext {
  /**
   * This stays null until registerService runs on the component's side, and main reads it while
   * holding this object's monitor.
   */
  ServiceInterfaceFactory factory;

  public void setState(int state) {
    }

  /**
   * The method is synchronized so that notifyAll can wake main, which waits on this object until
   * factory is non-null.
   */
  public synchronized void registerService(String name, ServiceInterfaceFactory factory) {
    this.factory = factory;
    notifyAll();
    }

  public void unregisterService(String name) {
    }

  public static void main(String[] args) throws Exception {
    JiniServiceBrowserExample host = new JiniServiceBrowserExample();
    ServiceComponent browser = new JiniServiceBrowser();
    browser.initialize(host, null);
    browser.start(host, null);
    synchronized (host) {
      while (host.factory == null) host.wait();
      }
    ((JiniServiceBrowserInterface) host.factory.createServiceInterface(null)).addListener(new JiniServiceBrowserListener() {
      public void serviceAdded(ServiceItem result) { System.out.println("added " + result.serviceID); }
      public void serviceRemoved(ServiceItem result) { System.out.println("removed " + result.serviceID); }
      }, new ServiceTemplate(null, null, null));
    while (System.in.read() >= 0);
    browser.stop(host, null);
    }
  }
