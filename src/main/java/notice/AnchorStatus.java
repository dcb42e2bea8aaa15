package notice;

public enum AnchorStatus {
    online,
    offline
}
