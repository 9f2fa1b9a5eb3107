package com.renretix.activities.callbacks;

import com.renretix.models.results.ValidateCoordinatesResult;

/**
 * Implemented by activities that need the result of a coordinates validation before going on.
 */
public interface ValidateCoordinatesInheritanceCallback
{
    /**
     * This method is executed only when check validate coordinates ends
     */
    void validateCoordinatesEndedCallback(ValidateCoordinatesResult validateCoordinatesResult);
}
