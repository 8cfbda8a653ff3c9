// Stands in for the host platform's type.
package se.sics.sview.core;

public interface ServiceComponent {
  int initialize(ServiceContext sc, ServiceContextEvent evt);
  int start(ServiceContext sc, ServiceContextEvent evt);
  int suspend(ServiceContext sc, ServiceContextEvent evt);
  int resume(ServiceContext sc, ServiceContextEvent evt);
  int stop(ServiceContext sc, ServiceContextEvent evt);
  }
