package app.auth;

/**
 * 设备认证信息：由上报服务返回的 JSON 解析而来（字段随服务端响应）。
 */
public class AuthInfo {
}
