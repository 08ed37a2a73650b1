/*
 * Plays a sound resource once through a MediaPlayer and frees that player when playback ends. play
 * builds the player from a resource id, the wrapper registers itself as completion listener, and
 * start begins playback.
 */
package com.tormetra.android.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Umschließt einen Android MediaPlayer und gibt ihn nach dem Abspielen wieder frei.
 */
public class WiMediaPlayer implements MediaPlayer.OnCompletionListener {

    private MediaPlayer mp;

    public WiMediaPlayer(MediaPlayer mp){
        this.mp = mp;
        if(this.mp != null) {
            // This registration is what lets onCompletion release the player. A null player, which
            // MediaPlayer.create returns on failure, is stored and then ignored everywhere.
            this.mp.setOnCompletionListener(this);
        }
    }

    protected void start(){
        if(mp != null) {
            try {
                mp.start();
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    //Wenn MediaPlayer fertig mit dem Abspielen ist.
    @Override
    public void onCompletion(final MediaPlayer player) {
        if (mp != null) {
            try {
                // Releases the wrapped player and clears the field, so any later completion call
                // does nothing.
                mp.release();
                mp = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static synchronized void play(final Context context, int resId){
        WiMediaPlayer wiMediaPlayer = new WiMediaPlayer(MediaPlayer.create(context, resId));
        wiMediaPlayer.start();
    }

}
