// Stands in for the class JDK 17 removed; River 2.2.3 still loads it.
package java.rmi.activation;

public class ActivationException extends Exception {
  }
