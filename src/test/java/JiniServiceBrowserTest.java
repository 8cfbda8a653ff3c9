/*
 * Tests the Jini service browser component through a host that puts every callback into one
 * blocking queue. The queue holds states, registered names and factories, and unregistered names
 * prefixed with "-". Listener events go into the same queue, and the tests drain it in order with
 * next(). lifeCycle checks the return codes and callbacks across initialize, start, suspend,
 * resume and stop. browse starts a local lookup service from a config file and checks that a
 * registration and its lease cancellation each reach the listener.
 */
import static org.junit.Assert.*;

import java.rmi.RMISecurityManager;
import java.util.concurrent.*;

import net.jini.core.lookup.*;
import org.junit.Test;
import se.sics.sview.core.*;

public class JiniServiceBrowserTest {
  BlockingQueue<Object> events = new LinkedBlockingQueue<>();
  ServiceContext host = new ServiceContext() {
    public void setState(int state) { events.add(state); }
    public void registerService(String name, ServiceInterfaceFactory factory) { events.add(name); events.add(factory); }
    public void unregisterService(String name) { events.add("-" + name); }
    };
  JiniServiceBrowserListener listener = new JiniServiceBrowserListener() {
    public void serviceAdded(ServiceItem result) { events.add(result); }
    // Only the ID is queued here, while additions queue the whole ServiceItem, so tests can tell
    // the two kinds of event apart by type.
    public void serviceRemoved(ServiceItem result) { events.add(result.serviceID); }
    };

  /**
   * This gives null after 60 seconds with no event, so a missing event fails the next assertion
   * instead of hanging the test.
   */
  Object next() throws Exception {
    return events.poll(60, TimeUnit.SECONDS);
    }

  @Test
  public void lifeCycle() throws Exception {
    ServiceComponent browser = new JiniServiceBrowser();
    assertEquals(2, browser.initialize(host, null));
    // initialize is expected to install the RMI security manager as a side effect.
    assertTrue(System.getSecurityManager() instanceof RMISecurityManager);
    assertEquals(-1, browser.start(host, null));
    assertEquals(4, next());
    assertEquals("jini service browser", next());
    ServiceInterfaceFactory factory = (ServiceInterfaceFactory) next();
    JiniServiceBrowserInterfaceImpl i = (JiniServiceBrowserInterfaceImpl) factory.createServiceInterface(null);
    i.addListener(listener, new ServiceTemplate(new ServiceID(0, 0), null, null));
    assertEquals(6, browser.suspend(null, null));
    assertEquals("-jini service browser", next());
    assertEquals(8, browser.resume(host, null));
    assertEquals("jini service browser", next());
    // On resume, the same factory object is registered again, not a new one.
    assertSame(factory, next());
    assertEquals(10, browser.stop(null, null));
    assertEquals("-jini service browser", next());
    // After stop, the interface's lookup client must reject calls with IllegalStateException.
    try { i.LUC.lookup(null); fail(); } catch (IllegalStateException e) { }
    }

  @Test
  public void browse() throws Exception {
    new JiniServiceBrowser().initialize(host, null);
    com.sun.jini.start.ServiceStarter.main(new String[] {"start-reggie.config"});
    JiniServiceBrowserInterface i = (JiniServiceBrowserInterface) new JiniServiceBrowserInterfaceFactory().createServiceInterface(null);
    // Each event must come once.
    i.addListener(listener, null);
    i.addListener(listener, new ServiceTemplate(null, null, null));
    // The test expects the first added event to carry the lookup service started above, whose
    // service object is the registrar.
    ServiceRegistrar registrar = (ServiceRegistrar) ((ServiceItem) next()).service;
    ServiceRegistration reg = registrar.register(new ServiceItem(null, "test service", null), 60000);
    assertEquals(reg.getServiceID(), ((ServiceItem) next()).serviceID);
    reg.getLease().cancel();
    // After the lease is cancelled, the removal arrives as the bare ServiceID queued by
    // serviceRemoved.
    assertEquals(reg.getServiceID(), next());
    }
  }
