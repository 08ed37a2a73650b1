package com.cryptovision.SEAPI.exceptions;

// Stand-in for the Bundesdruckerei TSE SDK's "command data invalid" error (vendor jar, not available here).
public class ErrorTSECommandDataInvalid extends SEException {
}
