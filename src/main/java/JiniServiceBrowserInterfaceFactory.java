import se.sics.sview.core.ServiceInterfaceFactory;

public class JiniServiceBrowserInterfaceFactory implements ServiceInterfaceFactory {
  /**
   * Ignores serviceName; every call returns a new, separate implementation.
   */
  public Object createServiceInterface(String serviceName) {
    return new JiniServiceBrowserInterfaceImpl();
    }
  }
