package lib.page.core;

/**
 * Posted on the message bus (greenrobot EventBus) to close every lock-screen activity.
 */
public class FinishScreenEvent {
}
