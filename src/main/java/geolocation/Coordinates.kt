package geolocation

import com.renretix.models.models.location.Coordinates

/** Whether [coordinates] name a point: a zero on either axis is the unset default. */
fun isValid(coordinates: Coordinates): Boolean = coordinates.latitude != 0.0 && coordinates.longitude != 0.0
