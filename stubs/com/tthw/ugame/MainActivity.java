/*
 * Plain stand-in for the game's own activity, which the splash hands over to; not the game.
 */
package com.tthw.ugame;

import android.app.Activity;

public class MainActivity extends Activity {
}
