/*
 * Creates a new browser interface for each request and records every one, so terminate can shut
 * them all down. The copy-on-write list lets terminate iterate safely while new interfaces are
 * being added.
 */
import java.util.concurrent.CopyOnWriteArrayList;

import se.sics.sview.core.ServiceInterfaceFactory;

public class JiniServiceBrowserInterfaceFactory implements ServiceInterfaceFactory {
  CopyOnWriteArrayList<JiniServiceBrowserInterfaceImpl> impls = new CopyOnWriteArrayList<>();

  public Object createServiceInterface(String serviceName) {
    JiniServiceBrowserInterfaceImpl impl = new JiniServiceBrowserInterfaceImpl();
    impls.add(impl);
    return impl;
    }

  void terminate() {
    for (JiniServiceBrowserInterfaceImpl impl : impls) impl.terminate();
    }
  }
