/*
 * Callback that receives matching Jini services as they appear and disappear.
 */
import net.jini.core.lookup.ServiceItem;

public interface JiniServiceBrowserListener {
  public void serviceAdded(ServiceItem result);
  public void serviceRemoved(ServiceItem result);
  }
