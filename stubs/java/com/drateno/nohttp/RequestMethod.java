/*
 * Replacement of the outside HTTP library's request method (com.drateno.nohttp), which no registry serves.
 */
package com.drateno.nohttp;

public enum RequestMethod {
	GET, POST
}
