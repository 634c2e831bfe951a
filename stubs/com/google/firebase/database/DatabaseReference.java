package com.google.firebase.database;

/**
 * Stand-in for the cloud database's reference type: the tabs declare a field of it and never use
 * it, so it has no members.
 */
public class DatabaseReference {
}
