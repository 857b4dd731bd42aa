package io.dalrato.security.core.properties.browser.enums;

/**
 * 退出成功后的响应类型, AUTO picks it per request
 */
public enum SignOutSuccessResultTypeEnum {

	AUTO, HTML, JSON

}
