// Stand-in for Unity's player (the engine that hosts this plug-in); only the member the plug-in reads.
// In a game, Unity sets it to the activity that shows the game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
