/*
 * Lifecycle component that registers a browser interface factory under a fixed service name. It
 * unregisters the factory on suspend and stop, and registers it again on resume. On stop it also
 * terminates every interface the factory created. Registration runs on a background thread that
 * shares this object's lock with stop, so it is skipped once stop has cleared the context.
 */
import java.rmi.RMISecurityManager;

import se.sics.sview.core.Constants;
import se.sics.sview.core.ServiceComponent;
import se.sics.sview.core.ServiceContext;
import se.sics.sview.core.ServiceContextEvent;
import se.sics.sview.reference.Log;

public class JiniServiceBrowser implements Constants, ServiceComponent {
    private transient String SERVICE_NAME = "jini service browser";
    private transient ServiceContext sc = null;
    private transient JiniServiceBrowserInterfaceFactory factory = null;
    
	/**
	 * Installs an RMI security manager for the whole JVM, replacing any one already set.
	 */
	public int initialize(ServiceContext sc, ServiceContextEvent evt) {
		Log.log("state", "<[ ProviderService.initialize() ]>");

        //Set security manager
        System.setSecurityManager(new RMISecurityManager());

		return 2;
	}
	
	public int start(ServiceContext sc, ServiceContextEvent evt) {
		Log.log("state", "<[ ProviderService.start() ]>");

	    this.sc = sc;
	    // Each start makes a new factory, so stop terminates only the interfaces this factory
	    // created.
	    factory = new JiniServiceBrowserInterfaceFactory();

		// Registration happens off the caller's thread, so start returns before the service is
		// registered.
		new Thread(new Runnable() {
			public void run() {
				// Locked with stop, which clears sc.
				synchronized (JiniServiceBrowser.this) {
					if (JiniServiceBrowser.this.sc != null) {
						JiniServiceBrowser.this.sc.setState(4);
						// register providing services here
						JiniServiceBrowser.this.sc.registerService(SERVICE_NAME, factory);
					}
				}
			}
		}).start();

		return -1;
	}

	public int suspend(ServiceContext context, ServiceContextEvent evt) {
		Log.log("state", "<[ ProviderService.suspend() ]>");

	    sc.unregisterService(SERVICE_NAME);
	    
		return 6;
	}

	public int resume(ServiceContext sc, ServiceContextEvent evt) {
		Log.log("state", "<[ ProviderService.resume() ]>");
		// Registers the factory kept from start again, through the stored context rather than the
		// one passed in.
		this.sc.registerService(SERVICE_NAME, factory);
		
		return 8;
	}

	public synchronized int stop(ServiceContext context, ServiceContextEvent evt) {
		Log.log("state", "<[ ProviderService.stop() ]>");

	    sc.unregisterService(SERVICE_NAME);
	    // Clearing sc while holding the lock tells a start thread that has not run yet to skip
	    // registration.
	    sc = null;
	    factory.terminate();
	    
		return 10;
	}

}
