/*
 * Checks the persona routes: saving and soft delete, lists by role, coordinator assignment and
 * release, supervisors by especialidad or by coordinator, a supervisor's students and their count,
 * and a student's own evaluaciones and files. Roles are rolPSP numbers: 0 for students, 1 for
 * supervisors, and 2 and 4 for the especialidad and facultad coordinators these routes accept.
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

class PeopleTest extends ApiTest {

    private int personaEn(int rol, int especialidad) throws Exception {
        // Places the new persona in an especialidad, which the supervisor and coordinator lists
        // filter on.
        return insert("/persona/insert", obj("nombres", unique("N"), "rolPSP", rol, "especialidad", ref(especialidad)));
    }

    private int procesoAlumno(int alumno, Integer supervisor) throws Exception {
        // Passing null sends an explicit JSON null for supervisor.
        return insert("/procesopspalumno/insert", obj("alumno", ref(alumno),
                "supervisor", supervisor == null ? null : ref(supervisor)));
    }

    @Test
    void personasAreSavedUpdatedListedByRoleAndSoftDeleted() throws Exception {
        int alumno = persona(0);
        int supervisor = persona(1);
        int coordinadorFacultad = persona(4);
        put("/persona/update", obj("id", alumno, "nombres", "Ana", "apellidos", "Diaz", "correo", "ana@pucp.pe"));
        JsonNode actualizada = get("/persona/get/" + alumno);
        // nombre_completo joins nombres and apellidos with a space: Ana and Diaz give Ana Diaz.
        assertThat(actualizada.get("nombre_completo").asText()).isEqualTo("Ana Diaz");
        assertThat(actualizada.get("correo").asText()).isEqualTo("ana@pucp.pe");
        assertThat(ids(get("/persona/list"))).contains(alumno, supervisor, coordinadorFacultad);

        assertThat(ids(get("/persona/list/rolpsp/1"))).contains(supervisor).doesNotContain(alumno);
        assertThat(ids(get("/persona/list/coordinador/facultad"))).contains(coordinadorFacultad)
                .doesNotContain(supervisor);
        assertThat(ids(get("/persona/list/coordinadores"))).contains(coordinadorFacultad).doesNotContain(supervisor);

        // The reply echoes the foto, and the next get shows the upload left nombres from the
        // earlier update in place.
        JsonNode foto = post("/persona/upload_foto", obj("id", alumno, "foto_b64", "aGVsbG8="));
        assertThat(foto.get("foto_b64").asText()).isEqualTo("aGVsbG8=");
        assertThat(get("/persona/get/" + alumno).get("nombres").asText()).isEqualTo("Ana");

        delete("/persona/delete/" + supervisor);
        assertThat(ids(get("/persona/list"))).doesNotContain(supervisor);
    }

    @Test
    void coordinatorsAreAssignedAndUnassignedAndOnlyRole4GetsAFacultad() throws Exception {
        int facultad = facultad();
        int especialidad = especialidad(facultad);
        int coordinador = persona(4);

        // One role 4 persona can be coordinator of both an especialidad and a facultad.
        JsonNode conEspecialidad = post("/persona/asignar/coordinador_especialidad",
                pair(ref(especialidad), ref(coordinador)));
        assertThat(conEspecialidad.get("especialidad").get("id").asInt()).isEqualTo(especialidad);
        JsonNode conFacultad = post("/persona/asignar/coordinador_facultad", pair(ref(facultad), ref(coordinador)));
        assertThat(conFacultad.get("facultad").get("id").asInt()).isEqualTo(facultad);

        int supervisor = persona(1);
        // A role 1 persona is refused with an empty reply, and its facultad stays null.
        assertThat(post("/persona/asignar/coordinador_facultad", pair(ref(facultad), ref(supervisor)))).isNull();
        assertThat(get("/persona/get/" + supervisor).get("facultad").isNull()).isTrue();

        // Release returns the persona with the field cleared, and the facultad then lists as
        // having no coordinator.
        assertThat(post("/persona/update/coordinador/desasignar_especialidad", ref(coordinador))
                .get("especialidad").isNull()).isTrue();
        assertThat(post("/persona/update/coordinador/desasignar_facultad", ref(coordinador))
                .get("facultad").isNull()).isTrue();
        assertThat(ids(get("/facultad/list/sin_coordinador"))).contains(facultad);
    }

    @Test
    void supervisorsAreListedByEspecialidadAndCoordinatorWithTheirStudents() throws Exception {
        int especialidad = especialidad(facultad());
        int otra = especialidad(facultad());
        int supervisor = personaEn(1, especialidad);
        int supervisorDeOtra = personaEn(1, otra);
        int coordinador = personaEn(2, especialidad);
        // A student in the same especialidad must not appear among its supervisors.
        personaEn(0, especialidad);

        assertThat(ids(post("/persona/list/supervisores/especialidad", ref(especialidad))))
                .containsExactly(supervisor);
        // Supervisors are found through the coordinator's own especialidad.
        assertThat(ids(post("/persona/list/supervisores_por_coordinador_especialidad", ref(coordinador))))
                .containsExactly(supervisor);

        int alumno1 = persona(0);
        int alumno2 = persona(0);
        procesoAlumno(alumno1, supervisor);
        procesoAlumno(alumno2, supervisor);
        // This student belongs to the other supervisor and must not be counted.
        procesoAlumno(persona(0), supervisorDeOtra);
        assertThat(ids(post("/persona/list/alumnos_por_supervisor", ref(supervisor))))
                .containsExactlyInAnyOrder(alumno1, alumno2);
        // The count matches the list: alumno1 and alumno2 give 2.
        assertThat(post("/persona/count/alumnos", ref(supervisor)).asInt()).isEqualTo(2);
    }

    @Test
    void aStudentsEvaluacionesAndFilesAreHisOwn() throws Exception {
        int[] alumnos = {persona(0), persona(0)};
        int[] archivos = new int[2];
        for (int i = 0; i < 2; i++) {
            int proceso = procesoAlumno(alumnos[i], null);
            // Student i gets code "E" + i, so alumnos[1] holds only E1.
            post("/evaluacion/insert", obj("procesoPSPAlumno", ref(proceso), "codigo", "E" + i, "nota", 15));
            archivos[i] = insert("/archivopsp/insert", obj("nombre", "Plantilla " + i));
            int actividad = insert("/actpspalumno/insert", obj("procesoAlumno", ref(proceso)));
            // The file record links an activity, the student process and an archivoPSP.
            post("/archpspalumno/insert", obj("actividadAlumno", ref(actividad), "procesopspalumno", ref(proceso),
                    "archivoPSP", ref(archivos[i]), "nombre", "informe.pdf"));
        }
        JsonNode evaluaciones = post("/persona/get/alumno/evaluaciones", ref(alumnos[1]));
        assertThat(evaluaciones).hasSize(1);
        assertThat(evaluaciones.get(0).get("codigo").asText()).isEqualTo("E1");

        // Each student's files resolve to the archivoPSP ids reached through their own process.
        assertThat(ids(post("/persona/list/archivos_por_alumno", ref(alumnos[0])))).containsExactly(archivos[0]);
        assertThat(ids(post("/persona/list/archivos_por_alumno", ref(alumnos[1])))).containsExactly(archivos[1]);
    }
}
