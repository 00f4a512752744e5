/*
 * Application subclass with no members, so it adds nothing to the default Application behaviour.
 */
package com.melratra.roulette;

import android.app.Application;

public class RouletteApplication extends Application
{

}
