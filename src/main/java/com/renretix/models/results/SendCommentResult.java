package com.renretix.models.results;

/**
 * This class models the return from Send Comment Service.
 */
public class SendCommentResult extends WSResult {

}
