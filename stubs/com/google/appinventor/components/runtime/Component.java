// Stands in for the App Inventor runtime's Component: anything a screen holds, the screen included.
package com.google.appinventor.components.runtime;

public interface Component {
}
