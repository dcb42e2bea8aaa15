package co.weldania.core.types;

public class AnchorVideoInfo {
}
