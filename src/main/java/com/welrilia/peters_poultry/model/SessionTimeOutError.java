package com.welrilia.peters_poultry.model;

/**
 * Error body the server sends when the session has expired.
 */
public class SessionTimeOutError {
}
