package telteria.apps.services.repository.sharing.request

/**
 * The same filter condition as the patients' one: one class under both names.
 */
typealias Criteria = telteria.apps.services.repository.patientManagement.request.Criteria
