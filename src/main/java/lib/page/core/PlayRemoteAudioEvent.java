/*
 * Immutable event carrying one audio URL, fixed when it is constructed.
 */
package lib.page.core;

/**
 * Asks the current TtsActivity to play the audio at a URL.
 */
public class PlayRemoteAudioEvent {
    public final String url;

    public PlayRemoteAudioEvent(String url) {
        this.url = url;
    }
}
