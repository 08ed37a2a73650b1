package com.sumup.identity.auth.api.sso.model.request.migration.hint

/**
 * The login of the legacy (pre-SSO) flow that AuthRequestProvider.migrate() carries over to the
 * new login; no caller reads a member of it.
 */
class LegacyLoginData
