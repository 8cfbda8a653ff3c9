// Stands in for the host platform's type; the host hands it in.
package se.sics.sview.core;

public interface ServiceContext {
  void setState(int state);
  void registerService(String name, ServiceInterfaceFactory factory);
  void unregisterService(String name);
  }
