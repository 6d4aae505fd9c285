package com.talvaza.resume.database;

/**
 * Name, email and contact, as PersonalDetails saves them in personal_data.
 */
public class PersonalData {
    final String name, email, contact;

    public PersonalData(String name, String email, String contact) {
        this.name = name;
        this.email = email;
        this.contact = contact;
    }
}
