/*
 * Wraps one value as the content field of a JSON body.
 */
package io.dalrato.security.browser.support;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * JSON 响应
 */
@Data
@AllArgsConstructor
public class SimpleResponse {

	private Object content;

}
