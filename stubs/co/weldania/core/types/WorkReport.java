package co.weldania.core.types;

public class WorkReport {
}
