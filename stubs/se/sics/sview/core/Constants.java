// Stands in for the host platform's type.
package se.sics.sview.core;

public interface Constants {
  }
