package models;

/**
 * What ContactService.addContact/deleteContact is asked to do with a contact; its callers read no
 * member.
 */
public class ContactRequest {
}
