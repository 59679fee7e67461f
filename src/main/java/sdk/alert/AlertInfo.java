package sdk.alert;

/**
 * What DialogResultListener receives; no line calls a member of it.
 */
public class AlertInfo {
}
