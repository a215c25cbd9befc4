/*
 * Drives the procesopspalumno endpoints end to end through the helpers inherited from ApiTest. The
 * tests cover updates with nested people and an empresa, registration into the process of a
 * specialty, role assignment, filtered listings, the grading rubric, the next delivery date and
 * the test routes. Each test creates its own faculties, specialties, personas and processes and
 * reads their ids back from the JSON responses, so assertions compare those ids rather than fixed
 * values. Most writes are checked twice: once in the response and again by reading the stored row.
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.fasterxml.jackson.databind.JsonNode;

class ProcesoPSPAlumnoTest extends ApiTest {

    @Test
    void updateInsertsNewPeopleAndEmpresaThenUpdatesThem() throws Exception {
        // procesoDe links a new process to the persona and returns its id. Both updates below
        // target this same row.
        int proceso = procesoDe(persona(0));
        // None of the nested superior, tramitador, representante or empresa objects carries an id.
        // The assertions that follow expect each one to come back with a positive id, so each must
        // have been created and linked.
        JsonNode primero = put("/procesopspalumno/update", obj("id", proceso, "cargo", "Practicante", "horas", true,
                "grupo", 3, "superior", obj("nombres", "Jefa", "rolPSP", 3),
                "tramitador", obj("nombres", "Tramite", "rolPSP", 3),
                "representante", obj("nombres", "Rep", "rolPSP", 3),
                "empresa", obj("ruc", "20500000001", "razon_social", "Banco")));
        // These ids are kept so the second update names the same rows instead of creating new
        // ones.
        int superior = primero.get("superior").get("id").asInt();
        int empresa = primero.get("empresa").get("id").asInt();
        assertThat(superior).isPositive();
        assertThat(empresa).isPositive();
        assertThat(primero.get("tramitador").get("id").asInt()).isPositive();
        assertThat(primero.get("representante").get("id").asInt()).isPositive();

        // This time the superior and empresa carry ids, so the existing rows must be updated in
        // place. For example, the superior gains apellidos "Rios". cargo and horas are left out of
        // this request.
        JsonNode segundo = put("/procesopspalumno/update", obj("id", proceso, "grupo", 4,
                "superior", obj("id", superior, "nombres", "Jefa", "apellidos", "Rios", "rolPSP", 3),
                "empresa", obj("id", empresa, "razon_social", "Banco SA")));
        assertThat(segundo.get("superior").get("id").asInt()).isEqualTo(superior);
        // nombre_completo is expected to be nombres, a space, then apellidos: "Jefa" + " " +
        // "Rios".
        assertThat(get("/persona/get/" + superior).get("nombre_completo").asText()).isEqualTo("Jefa Rios");
        assertThat(get("/empresa/get/" + empresa).get("razon_social").asText()).isEqualTo("Banco SA");

        JsonNode guardado = get("/procesopspalumno/get/" + proceso);
        // cargo keeps its value from the first update even though the second update omitted it.
        // horas was sent as true and then omitted, and is expected back as false.
        assertThat(guardado.get("cargo").asText()).isEqualTo("Practicante");
        assertThat(guardado.get("grupo").asInt()).isEqualTo(4);
        assertThat(guardado.get("horas").asBoolean()).isFalse();
        assertThat(ids(get("/procesopspalumno/list"))).contains(proceso);
        // Deleting the process must not cascade: the student, the superior and the empresa are
        // still expected in their lists afterwards.
        delete("/procesopspalumno/delete/" + proceso);
        assertThat(ids(get("/procesopspalumno/list"))).doesNotContain(proceso);
        assertThat(ids(get("/persona/list"))).contains(guardado.get("alumno").get("id").asInt(), superior);
        assertThat(ids(get("/empresa/list"))).contains(empresa);
    }

    @Test
    void registerJoinsTheProcessOfTheStudentsEspecialidad() throws Exception {
        // A second process in another specialty is created so that registration has to choose by
        // specialty rather than take any existing process.
        int especialidad = especialidad(facultad());
        int proceso = insert("/procesopsp/insert", obj("especialidad", ref(especialidad)));
        insert("/procesopsp/insert", obj("especialidad", ref(especialidad(facultad()))));
        int alumno = persona(0);

        // The body names the process only by its specialty. The server is expected to resolve it
        // to the process created above and to save codigo_PUCP onto the existing persona.
        JsonNode registrado = post("/procesopspalumno/register", obj(
                "alumno", obj("id", alumno, "codigo_PUCP", "20201234"),
                "proceso", obj("especialidad", ref(especialidad)), "fecha_ingreso", "2026-03-01T00:00:00Z"));
        assertThat(registrado.get("id").asInt()).isPositive();
        assertThat(registrado.get("proceso").get("id").asInt()).isEqualTo(proceso);
        assertThat(registrado.get("alumno").get("id").asInt()).isEqualTo(alumno);
        assertThat(get("/persona/get/" + alumno).get("codigo_PUCP").asText()).isEqualTo("20201234");
        // get/alumno takes a persona reference and returns that student's process.
        assertThat(post("/procesopspalumno/get/alumno", ref(alumno)).get("id").asInt())
                .isEqualTo(registrado.get("id").asInt());
    }

    @Test
    void eachRoleIsAssignedToTheStoredPersona() throws Exception {
        int alumno = persona(0);
        // The process starts with only a cargo. Each role is then filled through its own asignar
        // route.
        int proceso = insert("/procesopspalumno/insert", obj("cargo", "Analista"));
        String[] roles = {"alumno", "supervisor", "superior", "tramitador", "representante"};
        for (String rol : roles) {
            // The alumno role reuses one persona. Every other role gets a fresh persona on each
            // pass of the loop.
            int persona = rol.equals("alumno") ? alumno : persona(1);
            // The body is a pair: the process reference, then the persona reference. The role is
            // checked both in the response and in a fresh read of the process.
            JsonNode asignado = put("/procesopspalumno/asignar/" + rol, pair(ref(proceso), ref(persona)));
            assertThat(asignado.get(rol).get("id").asInt()).isEqualTo(persona);
            assertThat(get("/procesopspalumno/get/" + proceso).get(rol).get("id").asInt()).isEqualTo(persona);
        }
        // After five assignments, the persona and the cargo must still read back unchanged.
        assertThat(get("/persona/get/" + alumno).get("nombres").asText()).startsWith("N");
        assertThat(get("/procesopspalumno/get/" + proceso).get("cargo").asText()).isEqualTo("Analista");
    }

    @Test
    void processesAreListedBySupervisorWithoutSupervisorAndByStudent() throws Exception {
        int especialidad = especialidad(facultad());
        int proceso = insert("/procesopsp/insert", obj("especialidad", ref(especialidad)));
        int otroProceso = insert("/procesopsp/insert", obj("especialidad", ref(especialidad(facultad()))));
        int supervisor = persona(1);
        int alumno = persona(0);
        // conSupervisor is in the specialty's process and has a supervisor, so it must appear only
        // in the by-supervisor list.
        int conSupervisor = insert("/procesopspalumno/insert", obj("proceso", ref(proceso),
                "supervisor", ref(supervisor)));
        int sinSupervisor = procesoDe(alumno);
        // This assigns a different supervisor to an unrelated process. It must not show up under
        // the first supervisor's list.
        put("/procesopspalumno/asignar/supervisor", pair(ref(procesoDe(persona(0))), ref(persona(1))));
        // Moves the student's process, which has no supervisor, into the specialty's process.
        put("/procesopspalumno/update", obj("id", sinSupervisor, "proceso", ref(proceso)));
        // A process without a supervisor in another specialty. It is expected to be left out of
        // the specialty listing.
        insert("/procesopspalumno/insert", obj("proceso", ref(otroProceso)));

        assertThat(ids(post("/procesopspalumno/list/supervisor", ref(supervisor)))).containsExactly(conSupervisor);
        assertThat(ids(post("/procesopspalumno/list/sin_supervisor/especialidad", ref(especialidad))))
                .containsExactly(sinSupervisor);
        assertThat(post("/procesopspalumno/get/alumno", ref(alumno)).get("id").asInt()).isEqualTo(sinSupervisor);
        // A persona with no process gets an empty response, which the helper turns into null.
        assertThat(post("/procesopspalumno/get/alumno", ref(persona(0)))).isNull();
    }

    @Test
    void rubricaListsTheEvaluacionesOfTheProcess() throws Exception {
        int proceso = procesoDe(persona(0));
        int otro = procesoDe(persona(0));
        post("/evaluacion/insert", obj("procesoPSPAlumno", ref(proceso), "codigo", "E1", "nombre", "Informe",
                "peso", 40));
        post("/evaluacion/insert", obj("procesoPSPAlumno", ref(proceso), "codigo", "E2", "nombre", "Final",
                "peso", 60));
        // This evaluation belongs to another process, so it must not appear in the rubric.
        post("/evaluacion/insert", obj("procesoPSPAlumno", ref(otro), "codigo", "X9", "nombre", "Ajena", "peso", 1));

        // The rubric comes back as plain text rather than JSON, so the request is built directly
        // on MockMvc with the bearer token.
        String rubrica = mvc.perform(MockMvcRequestBuilders.post("/procesopspalumno/get/rubrica_calificacion")
                .header("Authorization", bearer())
                .contentType("application/json").content(json.writeValueAsString(ref(proceso))))
                .andReturn().getResponse().getContentAsString();
        // One line per evaluation, in the form "codigo - nombre: peso", in insertion order. With
        // the inserts above that gives "E1 - Informe: 40" and then "E2 - Final: 60".
        assertThat(rubrica.split("\n")).containsExactly("E1 - Informe: 40", "E2 - Final: 60");
    }

    @Test
    void siguienteEntregaIsSetOnTheStudentsProcess() throws Exception {
        int alumno = persona(0);
        int proceso = procesoDe(alumno);
        int otro = procesoDe(persona(0));
        // The target is found from the student's persona, not from a process id. The pair carries
        // the persona reference and the ISO instant.
        JsonNode programado = post("/procesopspalumno/update/siguiente_entrega",
                pair(ref(alumno), "2026-12-20T15:00:00Z"));
        assertThat(programado.get("id").asInt()).isEqualTo(proceso);
        // Only the prefix is compared, so any extra precision in the stored timestamp does not
        // matter.
        assertThat(get("/procesopspalumno/get/" + proceso).get("siguiente_entrega").asText())
                .startsWith("2026-12-20T15:00:00");
        // The other student's process must stay untouched, with a JSON null.
        assertThat(get("/procesopspalumno/get/" + otro).get("siguiente_entrega").isNull()).isTrue();
    }

    @Test
    void testRoutesInsertAndListEmpresasAndProcesses() throws Exception {
        // The /test routes insert and list empresas and processes, and each new id must appear in
        // its list.
        int empresa = insert("/test/insert/empresa", obj("ruc", "20600000001", "razon_social", "Test SA"));
        assertThat(ids(get("/test/empresas"))).contains(empresa);
        int proceso = insert("/test/insert/pspalumno", obj("cargo", "Prueba"));
        assertThat(ids(get("/test/pspalumnos"))).contains(proceso);
    }
}
