/*
 * A distinct type with no members of its own; everything it has comes from EventObject.
 */
package com.valrorio.winjigostudentmoe.domain.models.spaces;

public class TodaysEvents extends EventObject {
}
