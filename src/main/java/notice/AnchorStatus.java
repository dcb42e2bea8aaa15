package notice;

public enum AnchorStatus {
    online,
    busy,
    offline
}
