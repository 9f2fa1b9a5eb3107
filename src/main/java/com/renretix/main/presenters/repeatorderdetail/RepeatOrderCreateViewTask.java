/*
 * A Task subclass with untyped request and callback parameters that declares no members.
 */
package com.renretix.main.presenters.repeatorderdetail;

import com.renretix.main.presenters.base.Task;

public class RepeatOrderCreateViewTask extends Task<Object, Object>
{
}
