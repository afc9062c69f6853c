package lib.page.core;

/**
 * A message for the lock-screen activities on the message bus (greenrobot EventBus).
 */
public class MessageEvent {
}
