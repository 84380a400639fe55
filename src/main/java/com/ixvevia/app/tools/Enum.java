/*
 * Holds the ButtonState enum, whose ordinals index the main screen's selector buttons.
 */
package com.ixvevia.app.tools;

public class Enum {

    /**
     * The categories of the main screen, in the order in which IxveviaMainFragment adds their
     * selector buttons; setAdapter marks the button at the state's ordinal.
     */
    public enum ButtonState { SMILEY, GALS, DUDES, SPORTS, RADIO }
}
