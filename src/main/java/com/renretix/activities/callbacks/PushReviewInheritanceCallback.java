package com.renretix.activities.callbacks;

/**
 * Implemented by activities that resume their flow once the app review step has finished.
 */
public interface PushReviewInheritanceCallback
{
    /**
     * This method is executed only when the review of the app is finished
     */
    void pushReviewEndedCallback();
}
