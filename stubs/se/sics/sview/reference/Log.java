// Stands in for the host platform's type.
package se.sics.sview.reference;

public class Log {
  public static void log(String category, String message) {
    System.out.println(category + ": " + message);
    }
  }
