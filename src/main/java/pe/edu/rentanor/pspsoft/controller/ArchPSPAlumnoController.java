/*
 * Exposes REST endpoints under /archpspalumno for student files. Most endpoints pass straight
 * through to ArchPSPAlumnoService. The upload endpoint forwards a multipart file with a record id.
 * The grading endpoint reads the stored record, writes the grade, saves it, and emails the student
 * through EmailService.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.model.ArchPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.service.ArchPSPAlumnoService;
import pe.edu.rentanor.pspsoft.service.EmailService;

@RestController
@RequestMapping("/archpspalumno")
@CrossOrigin
public class ArchPSPAlumnoController {
    @Autowired
    private ArchPSPAlumnoService archPSPAlumnoService;

    @Autowired
    private EmailService emailService;

    @GetMapping("/list")
    List<ArchPSPAlumno> getAll(){
        return archPSPAlumnoService.getAll();
    }

    @GetMapping("/get/{id}")
    ArchPSPAlumno get(@PathVariable int id) {
        return archPSPAlumnoService.get(id);
    }

    @PostMapping("/insert")
    ArchPSPAlumno insert(@RequestBody ArchPSPAlumno archivo) {return archPSPAlumnoService.insert(archivo);}

    @PutMapping("/update")
    ArchPSPAlumno update(@RequestBody ArchPSPAlumno archivo) {return archPSPAlumnoService.update(archivo);}

    @PostMapping("/list/alumno")
    List<ArchPSPAlumno> listByAlumno(@RequestBody Persona alumno){
        return archPSPAlumnoService.listByAlumno(alumno);
    }

    @PostMapping("/upload/{id}")
    String uploadFile(@PathVariable int id, @RequestParam(value = "file", required = false) MultipartFile file){
        return archPSPAlumnoService.uploadFile(id,file);
    }

    /**
     * The body is a pair: the first element is used only for its id, and the second is the grade.
     */
    @PostMapping("/calificarArchivoPSPAlumno")
    public boolean calificarArchivoPSP(@RequestBody Pair<ArchPSPAlumno, Float> tuple){
        boolean result = false;
        try{
            // The record is reloaded by id through this controller's own get, so only the grade
            // changes and any other fields in the client's copy are ignored.
            ArchPSPAlumno nuevo = get(tuple.getFirst().getId());
            nuevo.setNota(tuple.getSecond());
            // The grade is saved before the email is built, so if a later step throws, the new
            // grade stays stored but the method still returns false.
            archPSPAlumnoService.update(nuevo);
            float nota = tuple.getSecond();
            // This walks from the file to its process to the student; a null anywhere on that path
            // throws and ends up in the catch below.
            String correo = nuevo.getProcesopspalumno().getAlumno().getCorreo();
            emailService.sendEmailTool("Su archivo ha sido calificado con la siguiente nota: " + nota, correo, "[PSP] Calificacion de Informe");
            result = true;


        }catch(Exception ex){
            // Any failure is only printed to standard output, and the caller sees false instead of
            // an error status.
            System.out.println(ex.getMessage());
        }
        return result;

    }

}
